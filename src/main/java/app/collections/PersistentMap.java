package app.collections;

import D8.i_2;

import java.util.Iterator;

/**
 * A set-like view. Membership and size come from map, and iteration starts at rootNode.
 */
public final class PersistentMap extends i_2 implements V.b_2{

    public static final PersistentMap EMPTY;
    
    public final X.c_2 map;

    public final Object ownerToken;
    
    public final Object rootNode;

    static {
        Z.b_2 rootNode;

        // EMPTY uses the single Z.b_2.a object as both rootNode and ownerToken.
        EMPTY = new PersistentMap(rootNode = Z.b_2.a, rootNode,
                X.c_2.c);
    }

    public PersistentMap(Object rootNode, Object ownerToken, X.c_2 map){
        this.rootNode = rootNode;
        this.ownerToken = ownerToken;
        this.map = map;
    }

    @Override
    public final boolean contains(Object key){
        return this.map.containsKey(key);
    }

    @Override
    public final int getSize(){
        X.c_2 map = this.map;
        // A null map throws NullPointerException here.
        map.getClass();
        return map.b;
    }

    @Override
    public final Iterator iterator(){
        return new PersistentMapIterator(this.rootNode, this.map);
    }
    
}
