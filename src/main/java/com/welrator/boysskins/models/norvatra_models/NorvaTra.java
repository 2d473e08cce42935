/*
 * Describes a skin pack built from a list of SkinItem. Both of its names are the pack name. Each
 * item becomes a SkinEntry keyed by its list index.
 */
package com.welrator.boysskins.models.norvatra_models;

import app.skins.StringConcatHelper;


import model.SkinItem;

import java.util.ArrayList;
import java.util.List;

public class NorvaTra {
    public static class SkinEntry {
        private static final String geometryAlex = "geometry.humanoid.customSlim";
        private static final String geometrySteve = "geometry.humanoid.custom";
        final String localization_name;
        final String geometry;
        final String texture;
        final String type;
        
        public SkinEntry(String model, int extra) {
            this.localization_name = StringConcatHelper.concat(extra, "skin_");
            // The match is case-sensitive: only exactly "Alex" gets the slim geometry, and
            // anything else gets the default one. A null model throws.
            this.geometry = model.equals("Alex")?geometryAlex:geometrySteve;
            // The texture name and the localization name are both built by StringConcatHelper from
            // the same index, so an entry's name and texture pair up.
            this.texture = StringConcatHelper.concat(extra, "skin_", ".png");
            this.type = "free";
        }
    }

    final String serialize_name;
    final String localization_name;
    final ArrayList<SkinEntry> skins;
    
    public NorvaTra(String name, List<SkinItem> skinModelList) {
        this.serialize_name = name;
        this.localization_name = name;
        this.skins = new ArrayList<>();
        // Indices follow list order starting from 0, so reordering the list changes which names
        // and textures each item gets.
        for (int i=0;i<skinModelList.size();i++){
            SkinItem skinModelItem = skinModelList.get(i);
            skins.add(new SkinEntry(skinModelItem.getModel(),i));
        }
    }
}
