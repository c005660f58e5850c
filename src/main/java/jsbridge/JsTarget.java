package jsbridge;

/**
 * 用来标记有哪些类需要让Js进行调用
 */
public interface JsTarget {

}
