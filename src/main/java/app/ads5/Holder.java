/*
 * Mutable box holding one value; PageCache passes cached Holder values to EcpmHelper.
 */
package app.ads5;

// 泛型值容器
public class Holder<T> {
    private T value;
    public T getValue() {
        return value;
    }
    public void setValue(T value) {
        this.value = value;
    }
}
