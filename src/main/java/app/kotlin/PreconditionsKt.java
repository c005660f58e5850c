package app.kotlin;

// Kotlin multifile facade; its parts are listed in d1.
@Metadata(d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class PreconditionsKt extends PreconditionsKt__PreconditionsKt {
    // Not instantiable; only the inherited static members are used.
    private PreconditionsKt() {
    }
}
