/*
 * Builds a pack manifest with format version 1, one header and exactly one skin_pack module. Both
 * start at version {1,0,0}, and each gets its own random UUID.
 */
package com.welrator.boysskins.models.norvatra_models;

import java.util.ArrayList;
import java.util.UUID;

public class NorvaTraManifest {
    public static class ManifestHeader {
        final String description;
        final String name;
        final int[] version;
        final String uuid;
        
        /**
         * The pack name is used as both the header's name and its description.
         */
        private ManifestHeader(String name, String description) {
            this.description = description;
            this.name = name;
            this.version = new int[]{1,0,0};
            // A new random UUID is made per instance, so two manifests built from the same name
            // never share identifiers.
            this.uuid = UUID.randomUUID().toString();
        }
    }
    
    public static class ManifestModule {
        final String description;
        final String type;
        final int[] version;
        final String uuid;
        
        /**
         * The module's description is the pack name.
         */
        private ManifestModule(String name) {
            this.description = name;
            this.type = "skin_pack";
            this.version = new int[]{1,0,0};
            this.uuid = UUID.randomUUID().toString();
        }
    }
    
    int format_version = 1;
    ManifestHeader header;
    ArrayList<ManifestModule> modules;

    public NorvaTraManifest(String name) {
        this.header = new ManifestHeader(name, name);
        this.modules = new ArrayList<>();
        modules.add(new ManifestModule(name));
    }
}
