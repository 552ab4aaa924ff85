package adtemplate;

/**
 * The look of a native ad template.
 */
public class TemplateStyle {
    /**
     * This is an ARGB colour int. Left unset it is 0, which is fully transparent.
     */
    public int backgroundColor;
}
