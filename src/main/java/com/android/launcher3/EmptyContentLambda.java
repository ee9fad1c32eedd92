/*
 * Shared four-argument function instance that casts its arguments and returns Unit without drawing
 * or changing anything, so it works as an empty content body.
 */
package com.android.launcher3;

public final class EmptyContentLambda extends Lambda implements Function4 {

    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda(4);

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg)
    {
        // These casts throw ClassCastException on wrong argument types; their results are
        // otherwise unused.
        ContentScope scope = (ContentScope)scopeArg;
        ContentItem item = (ContentItem)itemArg;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        return Unit.INSTANCE;
    }

    public EmptyContentLambda(int arity)
    {
        super(arity);
    }

}
