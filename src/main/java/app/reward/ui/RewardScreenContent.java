package app.reward.ui;

import C.f0_2;
import C.s_2;
import C.y0_2;

import C8.z_2;

import E0.C_2;

import G.N;
import G.k;
import G.n_2;
import G.v_2;

import G0.y_2;

import H0.l0_2;

import P.E_2;
import P.S_2;
import P.T_2;
import P.U_2;

import Q0.M_2;

import S.h0_2;
import S.o_2;
import S.p_2;

import android.content.res.Resources;

import g0.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import n0.H_2;
import n0.L_2;
import n0.q_2;

/**
 * One class serves three contents, chosen by kind. Kind 0 wraps the screen in a sheet, kind 1
 * shows RewardUi.submitDialog, and any other value draws the full reward screen.
 */
public final class RewardScreenContent implements Q8.e_2 {
    public final int kind;
    public final int count;
    public final int claimed;
    public final Q8.a_2 onAction;
    public final Q8.a_2 onClick;

    /**
     * Always sets kind to 1 and ignores flags. Its parameter order (count, claimed, onAction,
     * onClick) differs from the other constructor's, so moving a call between them needs the
     * arguments reordered.
     */
    public RewardScreenContent(int count, int claimed, Q8.a_2 onAction, Q8.a_2 onClick, int flags) {
        this.kind = 1;
        this.count = count;
        this.claimed = claimed;
        this.onAction = onAction;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        S.f_2 empty = S.j_2.a;
        z_2 unit = z_2.a;
        boolean z = false;
        switch (kind) {
            case 0:
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.N(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    m_2 sheetModifier = N.f(380);
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        remembered = new f0_2(20);
                        composer.e0(remembered);
                    }
                    // The nested instance uses kind 2, so the sheet's content is the default
                    // branch below.
                    P.N.a(s_2.f(sheetModifier, (Q8.a_2) remembered, 14), J.e_2.a(16), 0L, 0L, 6, 0.0F,
                            a0.i_2.c(1461008427, new RewardScreenContent(this.onAction, this.count, this.claimed, this.onClick, 2), composer), composer, 12607488, 108);
                } else {
                    composer.Q();
                }
                break;
            case 1:
                o_2 composer2 = (o_2) obj;
                ((Number) obj2).intValue();
                RewardUi.submitDialog(this.count, this.claimed, this.onAction, this.onClick, composer2, p_2.A(1));
                break;
            default:
                o_2 composer3 = (o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer3.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    C_2 measurePolicy = G.g_2.d(g0.b_2.a, false);
                    // Folds the 64-bit key into an int by XORing its high and low halves. The same
                    // fold is repeated for each container below.
                    int compositeKeyHash = (int) (composer3.T_3 ^ (composer3.T_3 >>> 32));
                    h0_2 localMap = composer3.k();
                    m_2 materialized = com.bumptech.glide.c_2.s(composer3, g0.j_2.a);
                    G0.f_2.D8_3.getClass();
                    y_2 nodeFactory = G0.e_2.b;
                    // Opens the outer box. This branch opens four containers, which the four
                    // o(true) calls close. The two after the button close the scroll column and
                    // the background column. The two at the end close the icon box and this box,
                    // so the icon box sits beside the background column inside this box.
                    composer3.X();
                    if (composer3.S_3) {
                        composer3.j(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    p_2.y(G0.e_2.e, composer3, measurePolicy);
                    p_2.y(G0.e_2.d, composer3, localMap);
                    p_2.q(composer3, compositeKeyHash, G0.e_2.f);
                    p_2.u(composer3, G0.e_2.g);
                    p_2.y(G0.e_2.c, composer3, materialized);
                    m_2 fillMaxWidth = N.a;
                    int colorFlags = RewardColors.flags;
                    m_2 backgroundModifier = s_2.d(fillMaxWidth, android.support.v4.media.session.a_2.l(2131099708, composer3), n0.m_2.b);
                    g0.c_2 alignment = g0.b_2.m;
                    k arrangement = G.c_2.a;
                    G.p_2 columnPolicy = n_2.a(alignment, composer3, 48);
                    int compositeKeyHash2 = (int) (composer3.T_3 ^ (composer3.T_3 >>> 32));
                    h0_2 localMap2 = composer3.k();
                    m_2 materialized2 = com.bumptech.glide.c_2.s(composer3, backgroundModifier);
                    composer3.X();
                    if (composer3.S_3) {
                        composer3.j(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    p_2.y(G0.e_2.e, composer3, columnPolicy);
                    p_2.y(G0.e_2.d, composer3, localMap2);
                    p_2.q(composer3, compositeKeyHash2, G0.e_2.f);
                    p_2.u(composer3, G0.e_2.g);
                    p_2.y(G0.e_2.c, composer3, materialized2);
                    RewardUi.rewardDialog(this.onAction, composer3, 0);
                    Object[] keys = new Object[0];
                    // The compared key is always the literal 0.
                    boolean keyChanged = composer3.c(0);
                    Object scrollStateFactory = composer3.K();
                    if (keyChanged || scrollStateFactory == empty) {
                        scrollStateFactory = new f0_2(2);
                        composer3.e0(scrollStateFactory);
                    }
                    y0_2 scrollState = (y0_2) d0.h_2.b(Arrays.copyOf(keys, 0), y0_2.j, (Q8.a_2) scrollStateFactory, composer3, 384);
                    // The weight given to v_2 below must be greater than zero. This guard checks
                    // the same literal 1.0.
                    if (!(1.0F > 0.0)) {
                        H.a_2.a("invalid weight; must be greater than zero");
                    }
                    m_2 scrollModifier = s_2.k(fillMaxWidth.c(new v_2(1.0F, false)), scrollState);
                    G.p_2 columnPolicy2 = n_2.a(alignment, composer3, 48);
                    int compositeKeyHash3 = (int) (composer3.T_3 ^ (composer3.T_3 >>> 32));
                    h0_2 localMap3 = composer3.k();
                    m_2 materialized3 = com.bumptech.glide.c_2.s(composer3, scrollModifier);
                    composer3.X();
                    if (composer3.S_3) {
                        composer3.j(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    p_2.y(G0.e_2.e, composer3, columnPolicy2);
                    p_2.y(G0.e_2.d, composer3, localMap3);
                    p_2.q(composer3, compositeKeyHash3, G0.e_2.f);
                    p_2.u(composer3, G0.e_2.g);
                    p_2.y(G0.e_2.c, composer3, materialized3);
                    b1.c_2 density = (b1.c_2) composer3.i(l0_2.h);
                    G.y_2.b(composer3, N.b(g0.j_2.a, 10));
                    // Each V call here is closed by an o(false) on the same path. Keep them paired
                    // when adding or removing text.
                    composer3.V(2098457414);
                    String title = b4.a_2.W(2131952137, composer3) + "\n" + b4.a_2.W(2131952138, composer3);
                    composer3.o(false);
                    long titleSize = com.bumptech.glide.c_2.o(16);
                    T0.k fontWeight = T0.k.d;
                    M_2 titleStyle = M_2.a(((T_2) composer3.i(U_2.a)).k_2, 0L, null, null, 0L, com.bumptech.glide.c_2.o(24), null, 16646143);
                    S_2.a(title, fillMaxWidth, android.support.v4.media.session.a_2.l(2131100660, composer3), titleSize, fontWeight, 0L, new a1.k(3), 0L, 0, false, 0, 0, titleStyle, composer3, 1597488, 0, 129960);
                    G.y_2.b(composer3, N.b(g0.j_2.a, 10));
                    m_2 cardModifier = G.y_2.g(g0.j_2.a, 8, 0.0F, 2);
                    J.d_2 cardShape = J.e_2.a(14);
                    long containerColor = RewardColors.cardBackground;
                    long contentColor = P.n_2.b(containerColor, composer3);
                    long disabledContainerColor = q_2.g;
                    long disabledContentColor = q_2.b(contentColor, 0.38F);
                    P.m_2 colorScheme = (P.m_2) composer3.i(P.n_2.a);
                    P.i_2 defaultColors = colorScheme.Y;
                    // The default colours are built once and stored in colorScheme.Y. Later passes
                    // with the same scheme object reuse them.
                    if (defaultColors == null) {
                        R.d_2 containerToken;
                        defaultColors = new P.i_2(P.n_2.c(colorScheme, containerToken = R.g_2.a), P.n_2.a(colorScheme, P.n_2.c(colorScheme, containerToken)),
                                n0.m_2.h(q_2.b(P.n_2.c(colorScheme, R.g_2.c), R.g_2.e), P.n_2.c(colorScheme, containerToken)),
                                q_2.b(P.n_2.a(colorScheme, P.n_2.c(colorScheme, containerToken)), 0.38F));
                        colorScheme.Y = defaultColors;
                    }
                    // 16L is the unspecified color; fall back to the scheme's defaults
                    P.i_2 cardColors = new P.i_2(containerColor != 16L ? containerColor : defaultColors.a,
                            contentColor != 16L ? contentColor : defaultColors.b,
                            disabledContainerColor != 16L ? disabledContainerColor : defaultColors.c,
                            disabledContentColor != 16L ? disabledContentColor : defaultColors.d);
                    float elevation = 2;
                    // 0x3e is 0b111110, so bit 0 is clear and defaultElevation is always
                    // elevation, which is 2.
                    float defaultElevation = (0x3e & 1) != 0 ? R.g_2.b : elevation;
                    E_2.b(cardModifier, cardShape, cardColors, new P.j_2(defaultElevation, R.g_2.i, R.g_2.g, R.g_2.h, R.g_2.f, R.g_2.d),
                            a0.i_2.c(-1807441137, new RewardProgressContent(density, this.count), composer3), composer3, 196614);
                    G.y_2.b(composer3, N.b(g0.j_2.a, 10));
                    int currentCount = this.count;
                    // Count 0 gives 1 and count 2 gives 3, while 3 and above all give 5. A count
                    // of -1 gives 0.
                    int thresholdBase = currentCount < 3 ? currentCount + 1 : 5;
                    String strN = b4.a_2.L(2131820545, thresholdBase, new Object[]{thresholdBase}, composer3);
                    composer3.V(2098954550);
                    Q0.d_2 textBuilder = new Q0.d_2();
                    int iF1 = Z8.g_2.f1(strN, String.valueOf(thresholdBase), 0, 6);
                    // A negative index is clamped to 0. The prefix is then empty and the highlight
                    // covers the whole message.
                    if (iF1 < 0) {
                        iF1 = 0;
                    }
                    int length = strN.length();
                    String strSubstring = strN.substring(0, iF1);
                    R8.k.d(strSubstring, "substring(...)");
                    StringBuilder chars = textBuilder.a;
                    chars.append(strSubstring);
                    // Highlights the number inside the message
                    Q0.E_2 highlight = new Q0.E_2(android.support.v4.media.session.a_2.l(2131099736, composer3), 0L, T0.k.e, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                    // The range starts at the current length, with Integer.MIN_VALUE as an open
                    // end. The finally block passes its index to textBuilder.b even if the
                    // substring or append throws.
                    Q0.c_2 styleRange = new Q0.c_2("", chars.length(), Integer.MIN_VALUE, highlight);
                    ArrayList arrayList = textBuilder.b;
                    arrayList.add(styleRange);
                    textBuilder.c.add(styleRange);
                    int size = arrayList.size() - 1;
                    StringBuilder appended;
                    try {
                        String strSubstring2 = strN.substring(iF1, length);
                        R8.k.d(strSubstring2, "substring(...)");
                        appended = chars.append(strSubstring2);
                    } finally {
                        textBuilder.b(size);
                    }
                    textBuilder.append('\n');
                    // StringBuilder.append returns its receiver, so appended is chars and this
                    // string follows the newline.
                    appended.append(b4.a_2.W(2131952136, composer3));
                    Q0.g_2 message = textBuilder.c();
                    composer3.o(false);
                    long messageSize = com.bumptech.glide.c_2.o(13);
                    T0.k fontWeight2 = T0.k.c;
                    M_2 messageStyle = M_2.a(((T_2) composer3.i(U_2.a)).k_2, 0L, null, null, 0L, com.bumptech.glide.c_2.o(20), null, 16646143);
                    long messageColor = android.support.v4.media.session.a_2.l(2131100660, composer3);
                    S_2.b(message, G.y_2.g(fillMaxWidth, 8, 0.0F, 2), messageColor, messageSize, fontWeight2, 0L, new a1.k(3), 0L, 0, false, 0, 0, null, null,
                            messageStyle, composer3, 1597488);
                    m_2 statusModifier = G.y_2.g(g0.j_2.a, 0.0F, 16, 1);
                    int claimed = this.claimed;
                    String statusText;
                    // Zero and negative values both take the plain string. Only a positive claimed
                    // value is formatted into the text.
                    if (claimed > 0) {
                        composer3.V(644904970);
                        Object[] formatArgs = {claimed};
                        statusText = ((Resources) composer3.i(H0.S_2.c)).getString(2131952131, Arrays.copyOf(formatArgs, 1));
                        composer3.o(false);
                    } else {
                        composer3.V(645032380);
                        statusText = b4.a_2.W(2131952132, composer3);
                        composer3.o(false);
                    }
                    long statusSize = com.bumptech.glide.c_2.o(16);
                    T0.k fontWeight3 = T0.k.f;
                    long shadowColor = RewardColors.shadowColor();
                    float zToPx = density.z(0);
                    float zToPx2 = density.z(1);
                    // The shadow offset packs x and y as float bits into one long
                    long shadowOffset = (long) Float.floatToRawIntBits(zToPx) << 32 | 0xffffffffL & Float.floatToRawIntBits(zToPx2);
                    // The blur reuses the card's elevation value of 2, converted by density like
                    // the offset.
                    float blurRadius = density.z(elevation);
                    L_2 shadow = new L_2(shadowColor, shadowOffset, blurRadius);
                    M_2 statusStyle = new M_2(0L, null, shadow, 16769023);
                    S_2.a(statusText, statusModifier, RewardColors.accentText, statusSize, fontWeight3, 0L, new a1.k(3), 0L, 0, false, 0, 0, statusStyle, composer3, 1597872, 0,
                            129960);
                    // Uses the same claimed > 0 test as the status text, so the label and the
                    // status agree.
                    boolean hasClaimed = claimed > 0;
                    m_2 modifierH = G.y_2.h(G.y_2.g(g0.j_2.a, 32, 0.0F, 2), 0.0F, 0.0F, 16, 7);
                    String label;
                    if (hasClaimed) {
                        composer3.V(646123766);
                        label = b4.a_2.W(2131952129, composer3);
                        composer3.o(false);
                    } else {
                        composer3.V(646239675);
                        label = b4.a_2.W(2131952128, composer3);
                        composer3.o(false);
                    }
                    RewardUi.clickableLabel(label, this.onClick, modifierH, 48, 36, com.bumptech.glide.c_2.o(16), composer3, 224640);
                    composer3.o(true);
                    composer3.o(true);
                    m_2 iconBoxModifier = N.c(84);
                    C_2 iconBoxPolicy = G.g_2.d(g0.b_2.e, false);
                    long keyHash = composer3.T_3;
                    int compositeKeyHash4 = (int) (keyHash >>> 32 ^ keyHash);
                    h0_2 localMap4 = composer3.k();
                    m_2 materialized4 = com.bumptech.glide.c_2.s(composer3, iconBoxModifier);
                    composer3.X();
                    if (composer3.S_3) {
                        composer3.j(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    p_2.y(G0.e_2.e, composer3, iconBoxPolicy);
                    p_2.y(G0.e_2.d, composer3, localMap4);
                    p_2.q(composer3, compositeKeyHash4, G0.e_2.f);
                    p_2.u(composer3, G0.e_2.g);
                    p_2.y(G0.e_2.c, composer3, materialized4);
                    // 42 is half of the 84 given to N.c for this box.
                    float glowRadius = ((b1.c_2) composer3.i(l0_2.h)).z(42);
                    m_2 fillMaxSize = k.b.d();
                    long glowColor = q_2.b(n0.m_2.c(4294959234L), 0.9F);
                    q_2 glowStart = new q_2(glowColor);
                    long glowEnd = RewardColors.gradientEnd;
                    List gradientColors = a.a_2.j0(new q_2[]{glowStart, new q_2(glowEnd)});
                    G.g_2.a(s_2.c(fillMaxSize, new H_2(gradientColors, glowRadius)), composer3, 0);
                    boolean rtl = composer3.i(l0_2.n) == b1.j_2.Rtl;
                    s0.b_2 icon = b3.H_2.w(2131231012, composer3, 0);
                    m_2 iconModifier = N.c(80);
                    float translation;
                    // The offset flips sign with layout direction: +7 for right-to-left, -7
                    // otherwise.
                    if (rtl) {
                        translation = 7.0F;
                    } else {
                        translation = -7.0F;
                    }
                    s_2.a(icon, "Reward icon", translation != 0.0F ? n0.m_2.o(iconModifier, 0.0F, translation, null, 524031) : iconModifier, null, null,
                            0.0F, null, composer3, 56, 120);
                    composer3.o(true);
                    composer3.o(true);
                } else {
                    composer3.Q();
                }
                break;
        }
        return unit;
    }

    /**
     * The kind argument selects the switch branch in invoke. The other constructor always uses 1.
     */
    public RewardScreenContent(Q8.a_2 onAction, int count, int claimed, Q8.a_2 onClick, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.count = count;
        this.claimed = claimed;
        this.onClick = onClick;
    }
}
