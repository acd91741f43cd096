// Stand-in for Glide's GlideExperiments (as LoaderOptions; Glide 4.11.0 has none): the image loader's option set.
package app.core;

public class LoaderOptions {
}
