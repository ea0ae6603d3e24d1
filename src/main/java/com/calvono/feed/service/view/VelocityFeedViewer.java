/*
 * Renders each merged feed to text with a Velocity template picked by its operation type name.
 * Spring calls afterPropertiesSet once the resources are injected; it builds the engine from a
 * properties file, points its file loader at the template directory, loads the optional toolbox
 * and initialises the engine, all of which must happen before resolveFeedView is used. Each feed
 * then gets its own context holding the toolbox tools and the feed's create time, content and
 * creator logo URL.
 */
package com.calvono.feed.service.view;

import com.calvono.feed.data.service.MergedFeed;

import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.tools.generic.log.CommonsLogLogSystem;
import org.apache.velocity.tools.view.ToolboxManager;
import org.apache.velocity.tools.view.XMLToolboxManager;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.io.Resource;

/**
 * 基于Velocity的消息视图处理实现
 *
 */
public class VelocityFeedViewer implements IFeedViewer, InitializingBean {

    /**
     * Velocity引擎配置
     */
    private Resource configLocation;

    /**
     * Velocity引擎实例
     */
    private VelocityEngine velocityEngine;

    /**
     * Velocity模板所在文件目录
     */
    private Resource templatePath;

    /**
     * Velocity工具箱配置文件位置
     */
    private Resource toolboxPath;

    /**
     * Velocity模板名称
     */
    private Map<String, String> templateNames;
    
    /**
     * 模板根目录绝对路径
     */
    private String absolutePath;
    
    /**
     * Set only when a toolbox file is configured; null means contexts get no tools.
     */
    private ToolboxManager toolboxManager;

    /**
     * These keys are the variable names the templates see.
     */
    public static final String FEED_CONTENT_KEY = "feedContent";

    public static final String CREATE_TIME_KEY = "createTime";
    
    public static final String CREATE_LOGO_URL_KEY = "createrLogoUrl";

    public Resource getConfigLocation() {
        return configLocation;
    }

    public void setConfigLocation(Resource configLocation) {
        this.configLocation = configLocation;
    }

    public Resource getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(Resource templatePath) {
        this.templatePath = templatePath;
    }

    public Map<String, String> getTemplateNames() {
        return templateNames;
    }

    public void setTemplateNames(Map<String, String> templateNames) {
        this.templateNames = templateNames;
    }

    public Resource getToolboxPath() {
		return toolboxPath;
	}

	public void setToolboxPath(Resource toolboxPath) {
		this.toolboxPath = toolboxPath;
	}

	@Override
    public String[] resolveFeedView(List<MergedFeed> mergedFeeds) throws Exception {
        // Output has one entry per merged feed, in input order; an empty list gives an empty
        // array.
        String[] viewContents = new String[mergedFeeds.size()];
        int i = 0;
        Iterator<MergedFeed> mergedFeedsIt = mergedFeeds.iterator();
        while (mergedFeedsIt.hasNext()) {
            MergedFeed mergedFeed = mergedFeedsIt.next();
            // A fresh context per feed keeps one feed's values from leaking into the next
            // template.
            VelocityContext vc = new VelocityContext();
            if (toolboxManager != null) {
            	// The toolbox goes in first, so a tool under the same key as a feed value is
            	// replaced by the feed value.
            	Map map = toolboxManager.getToolbox(null);
            	Set<Map.Entry> entrySet = map.entrySet();
            	for (Map.Entry entry : entrySet) {
					vc.put((String) entry.getKey(), entry.getValue());
				}
            }
            vc.put(CREATE_TIME_KEY, mergedFeed.getCreateTime());
            vc.put(FEED_CONTENT_KEY, mergedFeed.getMergedFeedContent());
            vc.put(CREATE_LOGO_URL_KEY, mergedFeed.getCreaterLogoUrl());
            String opTypeName = mergedFeed.getOperationType().getTypeName();
            // A null type name gives "null.vm" rather than throwing.
            String templateName = opTypeName + ".vm";
            Writer stringWriter = new StringWriter();
            // With the file loader's cache on, repeated names reuse the parsed template; a missing
            // template throws and the whole call fails with no partial result.
            Template template = velocityEngine.getTemplate(templateName, "UTF-8");
            template.merge(vc, stringWriter);
            viewContents[i++] = stringWriter.toString();
        }
        return viewContents;
    }

    private VelocityEngine createVelocityEngine() throws Exception {
        VelocityEngine ve = new VelocityEngine();
        // configLocation must be set; the finally closes the stream even when load fails.
        InputStream ins = configLocation.getInputStream();
        Properties props = new Properties();
        try {
            props.load(ins);
        } finally {
            ins.close();
        }
        Iterator it = props.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ve.setProperty((String) entry.getKey(), entry.getValue());
        }
        // Set after the file's entries, so this log system takes the place of any configured one.
        ve.setProperty("runtime.log.logsystem", new CommonsLogLogSystem());
        return ve;
    }

    public void afterPropertiesSet() throws Exception {
        velocityEngine = createVelocityEngine();
        // getFile needs the template resource to live in the file system.
        File file = templatePath.getFile();
        absolutePath = file.getAbsolutePath();
        
        // These settings come after the file's entries and replace any with the same keys.
        velocityEngine.setProperty("resource.loader", "file");
        velocityEngine.setProperty("file.resource.loader.cache", "true");
        velocityEngine.setProperty("file.resource.loader.path", absolutePath);
        if (toolboxPath != null) {
        	XMLToolboxManager xmlToolboxManager = new XMLToolboxManager();
        	xmlToolboxManager.load(toolboxPath.getInputStream());
        	toolboxManager = xmlToolboxManager;
        }
        // init runs last so the engine starts with the loader settings above.
        velocityEngine.init();
    }
}
