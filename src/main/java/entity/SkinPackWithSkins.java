package entity;

import java.util.List;

import model.SkinItem;

/**
 * A skin pack together with the skins linked to it in norvaTraSkins.
 */
public class SkinPackWithSkins {
    private final SkinPack pack;
    private final List<SkinItem> skins;

    public SkinPackWithSkins(SkinPack pack, List<SkinItem> skins) {
        this.pack = pack;
        this.skins = skins;
    }

    public SkinPack getPack() {
        return pack;
    }

    public List<SkinItem> getSkins() {
        return skins;
    }
}
