// Stand-in for the Tencent X5 SslError (not served here). The app only passes it on to the
// default onReceivedSslError, so it has no members.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
