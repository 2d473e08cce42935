/*
 * Presents the keys of a PersistentHashMap as a read-only set. Membership and size come straight
 * from the map. Iteration starts at rootNode and uses the map to walk the remaining elements
 * through PersistentOrderedSetIterator. The shared EMPTY instance uses EndOfChain as both start
 * and owner, with an empty map.
 */
package app.collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import kotlin.collections.AbstractSet;

import java.util.Iterator;

public final class PersistentMap extends AbstractSet implements ImmutableSet{

    public static final PersistentMap EMPTY;
    
    public final PersistentHashMap map;

    public final Object ownerToken;
    
    public final Object rootNode;

    static {
        EndOfChain rootNode;

        // The assignment inside the argument list lets one EndOfChain value fill both the rootNode
        // and ownerToken slots.
        EMPTY = new PersistentMap(rootNode = EndOfChain.INSTANCE, rootNode,
                PersistentHashMap.Companion.emptyOf$runtime_release());
    }

    public PersistentMap(Object rootNode, Object ownerToken, PersistentHashMap map){
        this.rootNode = rootNode;
        this.ownerToken = ownerToken;
        this.map = map;
    }

    @Override
    public final boolean contains(Object key){
        return ((java.util.Map) this.map).containsKey(key);
    }

    @Override
    public final int getSize(){
        PersistentHashMap map = this.map;
        // getClass() throws NullPointerException here if map is null, before size() is reached.
        map.getClass();
        return map.size();
    }

    @Override
    public final Iterator iterator(){
        // The iterator gets rootNode as its starting element and map to find the elements that
        // follow it.
        return new PersistentOrderedSetIterator(this.rootNode, this.map);
    }
    
}
