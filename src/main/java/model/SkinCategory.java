package model;

/**
 * Where a skin comes from, stored in skinItems.category: Web for the server's skins, Custom for
 * skins made or uploaded in the app (these are counted on the api_v4 endpoints).
 */
public enum SkinCategory {
    Web("Web"),
    Custom("Custom");

    private final String value;

    SkinCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
