package base

/** The packs list page's edit state, under the name the packs tab's collector uses. */
typealias EditableAction = app.dispatch2.EditableAction
