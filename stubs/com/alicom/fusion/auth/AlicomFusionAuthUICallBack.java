// Stand-in for the Aliyun fusion-auth UI callback (not served here). The app only passes it
// through to startSceneWithTemplateId (or null) and implements nothing, so it has no members.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
