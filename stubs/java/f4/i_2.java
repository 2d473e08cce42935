// Stand-in for the data transport TransportContext and its builder (transport-runtime, not served
// here): a back-end name, b extras, c priority; a() starts a builder, p sets the name, f builds.
package f4;

public class i_2 {
    public String a;
    public byte[] b;
    public c4.d_2 c;

    public static i_2 a() {
        i_2 builder = new i_2();
        builder.c = c4.d_2.DEFAULT;
        return builder;
    }

    public i_2 p(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        a = backendName;
        return this;
    }

    public i_2 f() {
        i_2 context = new i_2();
        context.a = a;
        context.b = b;
        context.c = c;
        return context;
    }
}
