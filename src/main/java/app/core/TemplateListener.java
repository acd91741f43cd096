package app.core;

/** Receives taps on a story template of MoreStoryActivity's grid (TemplateClickListener hands them on). */
public interface TemplateListener {
}
