/*
 * Factory building a DefaultConfig2 from the context, name, callback and option fields of the
 * given parameters.
 */
package app.core;

public final class ConfigFactoryImpl implements Configurable.ConfigFactory
{
    @Override
    public Configurable create(Configurable.ConfigParams configParams) {
        return new DefaultConfig2(configParams.context, configParams.name, configParams.callback, configParams.option);
    }
}
