package collectors

/** The tabs' list-state collector, under the name the packs tab's collector uses (kind 5). */
typealias StateCollector = SelectionCollector
