// Stand-in for Play services' ResultData (outside code): only what ResultParcelCreator, ResultSource, SingletonListMapper call.
package app.core;

public class ResultData extends ChainedRecord {
    public static Object CREATOR;
}
