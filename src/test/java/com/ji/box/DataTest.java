/*
 * Tests DataHelper queries directly against the app's database. It checks the default categories
 * and the saved order and check flag of new categories. It also checks lookups of entries by
 * category name, which are stored encrypted, so each query passes the same encrypted value.
 */
package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ji.box.data.DataHelper;
import com.ji.box.data.bean.ClassesBean;
import com.ji.box.data.bean.PasswordBean;
import com.ji.box.util.Cryptography;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class DataTest extends BoxTestCase {

    private static List<String> names(List<ClassesBean> list) {
        // Reduces each category to its name so whole lists can be compared in order.
        return list.stream().map(c -> c.name).collect(Collectors.toList());
    }

    /** The defaults, then categories saved anew, come back in the order saved, the first checked. */
    @Test
    public void classesKeepTheirSavedOrder() {
        DataHelper data = DataHelper.getInstance();
        // A fresh database holds five default categories, in this order.
        assertEquals(Arrays.asList("常用", "社交", "银行卡", "邮箱", "其他"), names(data.getClassesList()));
        // After the table is cleared, saving b, c and a returns them in that insertion order, not
        // sorted by name.
        data.deleteClassesTable();
        for (String name : new String[]{"b", "c", "a"}) {
            new ClassesBean(name).save();
        }
        List<ClassesBean> list = data.getClassesList();
        assertEquals(Arrays.asList("b", "c", "a"), names(list));
        // Only the first category in the list comes back checked.
        assertTrue(list.get(0).isCheck);
        assertFalse(list.get(1).isCheck);
    }

    /** An entry is found under its own encrypted category and not under another. */
    @Test
    public void entryIsFoundUnderItsOwnCategory() {
        PasswordBean bean = new PasswordBean();
        // The lookup matches only if encrypting the same name again gives the same text, which
        // this test relies on.
        bean.classesName = Cryptography.DES3Encrypt("社交");
        bean.save();
        DataHelper data = DataHelper.getInstance();
        assertEquals(1, data.getPasswordBeanByClassesName(Cryptography.DES3Encrypt("社交")).size());
        // A different encrypted category name finds nothing.
        assertTrue(data.getPasswordBeanByClassesName(Cryptography.DES3Encrypt("邮箱")).isEmpty());
    }
}
