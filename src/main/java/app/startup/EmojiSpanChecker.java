package app.startup;

public interface EmojiSpanChecker {
   Object getResult();

   /**
    * Returns whether the text of charSequence from start to end should be replaced.
    */
   boolean shouldReplace(CharSequence charSequence, int start, int end, SkinListCallback skinListCallback);
}
