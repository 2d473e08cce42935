package textlayout;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.welrator.boysskins.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda bodies merged into one class and chosen by kind. Kind 11 is the content of the
 * reward title bar's close button: the close icon, drawn in its own colors.
 */
public final class TextLambdas implements Function2 {
    public final int kind;

    public TextLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Kind 11. An unchanged call with nothing forcing it is skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_reward_close, composer, 0),
                    (ColorProducer) null, "Close", null, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
