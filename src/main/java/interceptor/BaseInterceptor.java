package interceptor;

import app.net.intercept.ParamInterceptor;

/**
 * Interceptor of the plain OkHttp requests of HttpRequest: adds the app's common request
 * parameters, as {@link ParamInterceptor} does.
 */
public class BaseInterceptor extends ParamInterceptor {
}
