/*
 * Observer whose kind selects the cast: kind 0 casts the value to Error, and any other kind casts
 * it to CommonResponse and calls getError. Beyond those casts and that call, nothing is done with
 * the value.
 */
package app.contest;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;

public final class ErrorResponseObserver implements Observer {
    public final int kind;

    public ErrorResponseObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        switch(this.kind){
            case 0:
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) o;
                break;
            default:
                CommonResponse commonResponse = (CommonResponse) o;
                commonResponse.getError();
        }
    }
}
