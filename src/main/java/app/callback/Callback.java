/*
 * Abstract receiver whose subclasses each process one Response through handle.
 */
package app.callback;

import data.Response;

public abstract class Callback {

    public abstract void handle(Response response);
}
