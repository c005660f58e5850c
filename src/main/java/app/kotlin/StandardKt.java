package app.kotlin;

// Kotlin multifile facade; its parts are listed in d1.
@Metadata(d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class StandardKt extends StandardKt__StandardKt {
    // Not instantiable; only the inherited static members are used.
    private StandardKt() {
    }
}
