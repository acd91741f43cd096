package app.core;

/**
 * Default implementation of {@link Component}.
 */
public class DefaultComponent implements Component {

}
