/*
 * Base interface of the sdk2 modules: each gives a name and a version.
 */
package app.sdk2;

public interface SdkModule {

    String getName();

    String getVersion();

}
