/*
 * Holds boolean defaults in which tertiary copies secondary's value; only the disabled flag, false
 * by default, has a getter.
 */
package app.core;

public class ConfigDefaults {
    private Boolean secondary = true;
    private Boolean enabled = true;
    private Boolean tertiary = secondary;
    private Boolean disabled = false;

    public Boolean getDisabled() {
        return disabled;
    }
}
