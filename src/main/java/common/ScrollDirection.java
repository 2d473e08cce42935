package common;

/**
 * Why a skins list was updated; REFRESH restores the selected position.
 */
public enum ScrollDirection {
    REFRESH
}
