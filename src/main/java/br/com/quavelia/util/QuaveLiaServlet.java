/*
 * Front controller: for every HTTP method, it loads the Action class named by the action parameter
 * and runs it.
 */
package br.com.quavelia.util;

import br.com.quavelia.ui.web.Action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class QuaveLiaServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	
		// the "action" parameter names an Action class in the ui.web package
		String actionName = request.getParameter("action");
		String className = "br.com.quavelia.ui.web." + actionName;
		
		try {
			// A missing parameter gives a class name ending in null, which fails to load. Every
			// failure, including exceptions thrown inside execute, is reported as a
			// ServletException with the same message.
			Action action = (Action) Class.forName(className).newInstance();
			action.execute(request, response);
		} catch (Exception e){
			throw new ServletException("Action not found", e);
		}
	}
	
	
}
