package app.aijob

/** A finished job's result: [LoadedSkins] with its images, or [LoadError]. */
abstract class SkinResult
