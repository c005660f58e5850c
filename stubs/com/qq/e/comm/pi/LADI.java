// Stand-in for the Tencent GDT (YLH) ad SDK (not served here): only the members this app calls.
package com.qq.e.comm.pi;

/** A loaded ad that can tell whether it may still be shown. */
public interface LADI {
    boolean isValid();
}
