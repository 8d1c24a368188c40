package backend;

/** The stand-in backend's services: each registers its own "Service/method" endpoints. */
final class Services {

    static void register(Backend b) {
    }
}
