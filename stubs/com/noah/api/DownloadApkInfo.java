// Stand-in for the Noah ad SDK (not served here): only the members this app calls.
package com.noah.api;

/** Details of the app an app-install ad offers. */
public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
