/*
 * Returns the fully qualified name of the IQfqNetworkService interface, whatever instance is
 * passed.
 */
package app.network.defaults;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkServiceDefaults {
    public static String getName(IQfqNetworkService _this) {
        return IQfqNetworkService.class.getName();
    }
}
