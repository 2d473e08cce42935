/*
 * Two small coroutine bodies for the AI activity, selected by kind. Kind 0 shows a short toast
 * with a fixed string resource. Any other kind puts the view model's lastMessage, which
 * AiClickListener sets to the prompt before generating, back into the prompt field when it is
 * non-empty. create builds a fresh instance with the same activity, and invoke runs that
 * instance's body at once.
 */
package ai.ui;

import C8.z_2;

import android.widget.Toast;

import c9.v_2;

import com.welrator.boysskins.activity_ai.ActivityAi;

public final class AiToastCoroutine extends I8.j_2 implements Q8.e_2 {
    public final int kind;
    public final ActivityAi activity;

    public AiToastCoroutine(ActivityAi activity, G8.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final G8.c_2 create(Object object, G8.c_2 continuation) {
        // Non-zero kinds are normalised to 1 in the copy; only zero and non-zero are told apart.
        switch (kind) {
            default: {
                AiToastCoroutine aiToastCoroutine = new AiToastCoroutine(this.activity, continuation, 1);
                return aiToastCoroutine;
            }
            case 0: {
                AiToastCoroutine aiToastCoroutine = new AiToastCoroutine(this.activity, continuation, 0);
                return aiToastCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        v_2 scope = (v_2) object;
        G8.c_2 continuation = (G8.c_2) object2;
        switch (kind) {
            default: {
                AiToastCoroutine coroutine = (AiToastCoroutine) this.create(scope, continuation);
                z_2 unit = z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                AiToastCoroutine coroutine = (AiToastCoroutine) this.create(scope, continuation);
                z_2 unit = z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int kind = this.kind;
        z_2 unit = z_2.a;
        ActivityAi activity = this.activity;
        switch (kind) {
            case 0: {
                H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(object);
                // Duration 0 is the short toast length.
                Toast.makeText(activity, activity.getString(2131951658), 0).show();
                break;
            }
            default: {
                H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(object);
                // kind is reused as a flag: "cat" gives 1 and restores the text, while an empty
                // lastMessage gives 0 and leaves the field as it is.
                kind = (int) (activity.getViewModel().lastMessage.length() > 0 ? 1 : 0);
                if (kind != 0) {
                    activity.getPromptField().setText(activity.getViewModel().lastMessage);
                }
            }
        }
        return unit;
    }
}
