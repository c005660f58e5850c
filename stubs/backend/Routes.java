// Stand-in backend (see GameServer): the route sets of the app's parts, each in its own class.
package backend;

final class Routes {
    private Routes() {
    }

    static void registerAll(GameServer server) {
        MoneyBoxRoutes.register(server);
        ChickenRoutes.register(server);
        AdRoutes.register(server);
        CheckInRoutes.register(server);
        ConfigRoutes.register(server);
        PageRoutes.register(server);
    }
}
