// Stand-in for the native templates' NativeTemplateStyle: the default style (the placeholder templates draw no styled assets).
package nativeads;

public final class TemplateStyle {
}
