// Stand-in for Groupie's GroupDataObserver: told when a Group's items change, so the Section
// or GroupAdapter holding it can pass the change up.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {

    void onChanged(@NonNull Group group);
}
