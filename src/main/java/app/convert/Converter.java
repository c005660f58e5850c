package app.convert;

/**
 * 转换器，在 P 与 D 之间相互转换
 */
public interface Converter<P, D> {

    D convert(P p1);

    P reverse(D d1);
}
