package vch.qqf.common;

/**
 * Callback type of the base SDK. The app only passes it around (see
 * app.privacy.PrivacyHelper) and calls no method on it.
 */
public interface QfqCommonCallback {
}
