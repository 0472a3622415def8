/*
 * Plain holder for one package's install status code and progress percent, with a readable
 * toString.
 */
package app.core;

public class InstallStatus {
    public String packageName;
    public int status;
    public float percent;

    @Override
    public String toString() {
        return "InstallStatus{" +
                "pkg='" + packageName + '\'' +
                ", status=" + status +
                ", percent=" + percent +
                '}';
    }
}
