package backend;

/** The stand-in backend's services: each registers its own "Service/method" endpoints. */
final class Services {

    static void register(Backend b) {
        KnowledgeApi.register(b);
        StartApi.register(b);
        SoilApi.register(b);
        QaApi.register(b);
        AccountApi.register(b);
        ExpertApi.register(b);
        MineApi.register(b);
    }
}
