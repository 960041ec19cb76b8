/*
 * Creates an Extras whose map starts with all entries of the given Extras, which must not be null.
 */
package app.extras;

import app.checks.ParamChecks;

public final class ExtrasCopy extends Extras {


    public ExtrasCopy(final Extras initialExtras) {

        ParamChecks.checkNotNullParameter(initialExtras, "initialExtras");

        super.map.putAll(  initialExtras.map  );

    }  // Constr


}
