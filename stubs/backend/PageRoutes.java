// Stand-in backend routes of the server's own web pages that the app opens by address
// (app.util2.ActivityLauncher): the user agreement, the privacy policy and the user-centre pages.
// Each answers a plain HTML page with its title.
package backend;

public final class PageRoutes {

    private PageRoutes() {
    }

    static void register(GameServer server) {
        page(server, "agreement/user", "用户协议");
        page(server, "agreement/privacy", "隐私政策");
        page(server, "user/account", "账户");
        page(server, "user/phone", "绑定手机");
        page(server, "user/realname", "实名认证");
        page(server, "user/share", "分享");
        page(server, "user/invite", "邀请好友");
        page(server, "user/coupon", "优惠券");
        page(server, "user/reward", "奖励");
    }

    private static void page(GameServer server, String path, String title) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1></body></html>";
        server.route(path, request -> new GameServer.Answer(200, html, "text/html; charset=utf-8"));
    }
}
