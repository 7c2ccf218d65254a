// Stand-in for update-app's ExceptionHandler: told about exceptions during the update check.
package com.vector.update_app.listener;

public interface ExceptionHandler {

    void onException(Exception e);
}
