// Stand-in for RongCloud IMLib (not served): the conversation types the app names.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE("private"), GROUP("group"), SYSTEM("system"), APP_PUBLIC_SERVICE("app_public_service"), PUBLIC_SERVICE("public_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
