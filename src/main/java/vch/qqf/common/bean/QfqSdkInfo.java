package vch.qqf.common.bean;

/**
 * SDK information handed to the registered ad implementation
 * ({@code AdLoaderCallbacks.reportSdkInfo}). The app passes it on without reading any field.
 */
public class QfqSdkInfo {
}
