package standin.backend;

import java.util.Collections;

/** The start chain: the public key, the token refresh, the version check, the protocols, the advert. */
final class StartRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/login/entry",
                call -> Collections.singletonMap("publicKey", server.keys().publicKey()));
        server.on("GET", "/user/v1/common/app_update/latest", call -> server.copy("version"));
        server.on("GET", "/shop/v3/article/query", call -> server.copy("protocols"));
    }
}
