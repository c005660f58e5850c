package session;

import ads.mediation.UserSession;

/**
 * The name app.web.fragment.WebViewFragment knows the ad SDK's user session {@link UserSession}
 * by (for its SessionCallback).
 */
public interface SessionService extends UserSession {
}
