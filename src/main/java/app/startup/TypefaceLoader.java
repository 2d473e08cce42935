package app.startup;

import factories.FactoryProvider;

/**
 * An EmojiConfig that passes its LoaderCallback straight to the superclass.
 */
public final class TypefaceLoader extends EmojiConfig {
   public static final FactoryProvider DEFAULT_FACTORY = new FactoryProvider(18);

   public TypefaceLoader(LoaderCallback callback) {
      super(callback);
   }
}
