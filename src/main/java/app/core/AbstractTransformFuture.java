/*
 * Computes this future's result by applying a stored function to another future's value once that
 * input has finished. When run executes it reads the finished input and passes that value with the
 * function to doTransform, then hands the output to setResult. If the input was cancelled, or
 * fails, or the transform throws, that becomes this future's cancellation or exception instead.
 * Both inputFuture and function are cleared once used, and again by afterDone, so a later or
 * repeated run returns without doing anything.
 */
package app.core;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

import org.json.JSONException;

public abstract class AbstractTransformFuture<I, O, F, T> extends OutcomeFuture<O> implements Runnable {

    public static final int STATE_NONE = 0;
    @CheckForNull
    public ObservableFuture<? extends I> inputFuture;
    @CheckForNull
    public F function;

    public AbstractTransformFuture(ObservableFuture<? extends I> input, F function) {
        this.inputFuture = Objects.requireNonNull(input);
        this.function = Objects.requireNonNull(function);
    }

    /**
     * Gives "inputFuture=[...], function=[...]" while the function is still set. Once the function
     * is cleared, it gives the input prefix followed by the superclass text, or null if that text
     * is null.
     */
    @Override
    @CheckForNull
    public final String describePending() {
        ObservableFuture<? extends I> input = this.inputFuture;
        F function = this.function;
        String description = super.describePending();
        String prefix;
        if (input != null) {
            String inputText = String.valueOf(input);
            // The extra 16 characters in the capacity are the 13 of "inputFuture=[" plus the 3 of
            // "], ".
            prefix = StringBuilders.concat3(new StringBuilder(inputText.length() + 16), "inputFuture=[", inputText, "], ");
        } else {
            prefix = "";
        }
        if (function != null) {
            String functionText = String.valueOf(function);
            // The extra 11 characters are the 10 of "function=[" plus the closing "]"; the prefix
            // is empty when the input was already cleared.
            return StringBuilders.concat4(new StringBuilder(functionText.length() + 11 + String.valueOf(prefix).length()), prefix, "function=[", functionText, "]");
        } else if (description != null) {
            String prefixText = String.valueOf(prefix);
            return description.length() != 0 ? prefixText.concat(description) : new String(prefixText);
        } else {
            return null;
        }
    }

    @Override
    public final void afterDone() {
        // Hands the input to propagateCancellation before dropping both references, which makes
        // any later run return at once.
        propagateCancellation(inputFuture);
        inputFuture = null;
        function = null;
    }

    @Override
    public final void run() {
        ObservableFuture<? extends I> input = this.inputFuture;
        F function = this.function;
        // The non-short-circuit | evaluates all three tests. The method stops if this future
        // already holds a cancellation or if either reference was cleared by an earlier run or by
        // afterDone.
        if (value instanceof CancellationValue | input == null | function == null) {
            return;
        }
        // The input is cleared before its value is read, so a second run cannot read it again.
        this.inputFuture = null;
        if (input.isCancelled()) {
            setFuture(input);
            return;
        }
        I inputValue;
        try {
            // getDone's failures map as follows: CancellationException cancels this future,
            // ExecutionException passes on its cause, and other runtime exceptions and errors are
            // stored as they are.
            inputValue = FutureResults.getDone(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        T result;
        try {
            result = doTransform(function, inputValue);
        } catch (Throwable t) {
            // The finally block clears the function even if setException itself throws.
            try {
                setException(t);
            } finally {
                this.function = null;
            }
            return;
        }
        this.function = null;
        setResult(result);
    }

    /**
     * Any checked exception listed here, like any other throwable, is caught by run and stored as
     * this future's exception.
     */
    public abstract T doTransform(F function, I input) throws RemoteException, IOException, ServiceException, InvalidRequestException, ConfigException, RenderingException, JSONException;

    /**
     * The subclass decides how the transform's result T becomes this future's output O.
     */
    public abstract void setResult(T result);
}
