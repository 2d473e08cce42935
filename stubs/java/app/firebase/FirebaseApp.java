// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served here), under the name the
// merged dispatcher uses: the app's name and its persistence key.
package app.firebase;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    public final String name;
    private final String applicationId;
    private boolean deleted;

    public FirebaseApp(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getPersistenceKey() {
        return name + "+" + applicationId;
    }

    public void delete() {
        deleted = true;
    }
}
