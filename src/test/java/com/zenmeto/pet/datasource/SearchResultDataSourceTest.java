/*
 * Pages through a keyword search with SearchResultDataSource and checks that hasMore follows the
 * page size: a full page of 10 reports more, and the short last page reports none. A later refresh
 * starts over from page one.
 */
package com.zenmeto.pet.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenmeto.pet.ShopTest;
import com.zenmeto.pet.bean.SearchResultBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** 搜索结果分页：整页表示还有下一页，不满一页表示没有了 */
public class SearchResultDataSourceTest extends ShopTest {

    @Test
    public void fullPagesSayThereIsMore() throws Exception {
        // every seeded product's name holds "批发": 25 matches = 10 + 10 + 5
        SearchResultDataSource ds = new SearchResultDataSource(ac, "批发", "1");
        Set<String> ids = new HashSet<>();
        int[] sizes = {10, 10, 5};
        for (int i = 0; i < sizes.length; i++) {
            // Page 0 comes from refresh and the next two come from loadMore, so sizes are checked
            // in the order 10, 10, 5.
            ArrayList page = i == 0 ? ds.refresh() : ds.loadMore();
            assertEquals(sizes[i], page.size());
            // i = 0 and i = 1 return full pages, so hasMore is true; i = 2 returns 5, so it turns
            // false.
            assertEquals(i < 2, ds.hasMore());
            for (Object o : page) {
                ids.add(((SearchResultBean.NewProduct) o).getProductId());
            }
        }
        // 25 distinct ids show that no page repeated another page's products.
        assertEquals(25, ids.size());
        assertFalse(ds.refresh().isEmpty());
        assertTrue(ds.hasMore());
    }
}
